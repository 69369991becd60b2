// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.model.prop;

import java.util.ArrayList;
import java.util.List;

/** The props added to the render kit (drawn by nothing here). */
public class PropContainer {
    private final List<Prop> props = new ArrayList<>();

    public synchronized boolean addProp(Prop prop) { return prop != null && !props.contains(prop) && props.add(prop); }

    public synchronized boolean removeProp(Prop prop) { return props.remove(prop); }

    public synchronized boolean replaceProp(Prop oldProp, Prop newProp) {
        int i = props.indexOf(oldProp);
        if (newProp == null) return removeProp(oldProp);
        if (i < 0) return addProp(newProp);
        props.set(i, newProp);
        return true;
    }

    public synchronized List<Prop> getAllProp() { return new ArrayList<>(props); }

    public synchronized void removeAllProp() { props.clear(); }
}
