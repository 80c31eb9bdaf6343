/*
 * A plain pair of a display title and a drawable resource id, both public and mutable.
 */
package com.ixdelia.fourze.util;

public class ModelData {
    public String title;
    public int photo;

    public ModelData(String title, int photo){
        this.title = title;
        this.photo = photo;
    }
}
