package com.dalretec.modellib.data.model;

/**
 * The text and button of a code 202 reply, handed to the special-code handler.
 */
public class ErrorButtonInfo {
    public String content;
    /**
     * A single button; MainActivity wraps it in a one-item list for the dialog.
     */
    public ButtonInfo button;
}
