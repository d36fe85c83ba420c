package com.dalretec.modellib.data.model.gift;

/**
 * One choice of gift count in the gift panel, with its title and description.
 */
public class GiftNumInfo {
    /**
     * The count this choice stands for; numTitle and numDesc only label it.
     */
    public int num;
    public String numTitle;
    public String numDesc;
}
