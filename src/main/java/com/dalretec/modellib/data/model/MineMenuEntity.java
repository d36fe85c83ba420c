/*
 * Gson bean whose menu key holds MenuEntity rows grouped into inner lists; it starts as an empty
 * list.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MineMenuEntity {

    @SerializedName("menu")
    public List<List<MenuEntity>> menu = new ArrayList<>();
}
