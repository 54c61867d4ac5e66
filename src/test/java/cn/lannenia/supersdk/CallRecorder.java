package cn.lannenia.supersdk;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the game's side of a callback interface: each call is recorded as its name and arguments,
 * separated by spaces.
 */
public class CallRecorder {
    public final List<String> calls = new ArrayList<>();

    /**
     * Every call on the proxy is recorded and answered with null, including toString, equals and
     * hashCode. A method with a primitive return type therefore throws NullPointerException.
     */
    public <T> T as(Class<T> callbackInterface) {
        return callbackInterface.cast(Proxy.newProxyInstance(callbackInterface.getClassLoader(),
                new Class<?>[] {callbackInterface}, (proxy, method, args) -> {
                    StringBuilder call = new StringBuilder(method.getName());
                    // args is null for a method with no parameters, so only the name is recorded.
                    // An empty string argument leaves two spaces in a row.
                    for (Object arg : args == null ? new Object[0] : args) {
                        call.append(' ').append(arg);
                    }
                    calls.add(call.toString());
                    return null;
                }));
    }
}
