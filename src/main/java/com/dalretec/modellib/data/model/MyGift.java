package com.dalretec.modellib.data.model;

/**
 * A gift a user has received, as listed by gift/usergift.
 */
public class MyGift {
    public String image;
    public String name;
    /**
     * The count arrives as a string, so parse it before doing arithmetic.
     */
    public String num;
}
