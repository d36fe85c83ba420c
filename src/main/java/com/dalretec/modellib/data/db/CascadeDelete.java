/*
 * Hook that the cache code calls on stored models before replacing or removing them.
 */
package com.dalretec.modellib.data.db;

/**
 * 级联删除
 */
public interface CascadeDelete {
    void cascadeDelete();
}
