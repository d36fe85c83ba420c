/*
 * Requires implementers to supply a title string through getTitle.
 */
package com.dalretec.modellib.data.model;

public interface TextNoticeEntity {
    public String getTitle();
}
