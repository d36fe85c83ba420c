/*
 * Shared singleton, reachable through both INSTANCE and getInstance().
 */
package com.dalretec.modellib.net.resp;

public class VoidObject {

    public static final VoidObject INSTANCE = new VoidObject();

    public static VoidObject getInstance() {
        return INSTANCE;
    }
}
