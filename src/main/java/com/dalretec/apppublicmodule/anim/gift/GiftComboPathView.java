/*
 * A RelativeLayout slot that holds at most one combo animation child for the GiftModel it last
 * received. showModel drops any current child and adds a new one: a GiftComboAnimView when
 * giftCount is above 1, otherwise a GiftSimpleComboAnimView. updateModel passes new data only to a
 * simple child that is already present. The breakCombo flag is stored on the model object itself,
 * so any holder of that same model sees it. clear empties both the children and the model
 * reference.
 */
package com.dalretec.apppublicmodule.anim.gift;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalretec.modellib.data.model.gift.GiftModel;

public class GiftComboPathView extends RelativeLayout {

    public GiftModel model;

    public GiftComboPathView(Context context) {
        super(context);
        // View.generateViewId gives each instance its own id, so several slots can sit in one
        // parent with distinct ids.
        assignViewId();
    }

    public void clear(){
        removeAllViews();
        model = null;
    }

    public final void assignViewId() {
        setId(View.generateViewId());
    }

    public boolean isBreakCombo(){
        return model!=null && model.breakCombo;
    }


    /**
     * Returns false when there is no child and true for any child other than a simple combo view.
     * For a simple combo view it returns that view's isActive() value unchanged.
     */
    public boolean isChildAnimFinished(){
        if(getChildCount()>0){
            View currentView = getChildAt(0);
            if(currentView instanceof GiftSimpleComboAnimView){
                return ((GiftSimpleComboAnimView) currentView).isActive();
            }
            return true;
        }
        return false;
    }


    public void breakCombo(){
        if(model==null)return;
        model.breakCombo = true;
    }

    public GiftModel getModel() {
        return model;
    }

    /**
     * 展示model
     */
    public void showModel(GiftModel model){
        if(model==null)return;
        this.model = model;
        if(getChildCount()>0){
            removeAllViews();
        }


        // For example, giftCount 5 picks the multi-count GiftComboAnimView, while 1 or 0 picks the
        // simple view.
        if (model.giftCount > 1) {
            GiftComboAnimView animView = new GiftComboAnimView(getContext());
            animView.setData(model);
            addView(animView);
        }else{
            GiftSimpleComboAnimView animView = new GiftSimpleComboAnimView(getContext());
            animView.setData(model);
            addView(animView);
        }
    }

    /**
     * 更新model
     */
    public void updateModel(GiftModel model){
        if(model==null)return;
        this.model = model;
        if(getChildCount()>0){
            View currentView = getChildAt(0);
            // Only a simple combo child receives the update. A GiftComboAnimView child keeps its
            // old data even though the model field has changed.
            if(currentView instanceof GiftSimpleComboAnimView){
                ((GiftSimpleComboAnimView) currentView).updateCombo(model);
            }
        }
    }
}
