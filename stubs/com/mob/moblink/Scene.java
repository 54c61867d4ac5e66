// Stand-in for MobLink's restored scene: the link's path and its parameters.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    public String path;
    public HashMap<String, Object> params;
}
