/*
 * Vertical container that turns each MenuEntity into a MineBaseView row and passes account updates
 * on to every row.
 */
package com.ixdazo.niu.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dalretec.modellib.data.model.MenuEntity;
import com.dalretec.modellib.data.model.UserExtInfo;

import java.util.List;

public class MineControlView extends LinearLayout {

    public MineControlView(Context context) {
        this(context, null);
    }

    public MineControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        initView();
    }

    public final void initView() {

    }

    public void updateInfo(UserExtInfo data) {
        // Casts each child, so only MineBaseView rows may be added; rows receive the data in
        // display order.
        for (int i = 0; i < getChildCount(); i++) {
            ((MineBaseView) getChildAt(i)).updateInfo(data);
        }
    }


    public void setMenu(MenuEntity menuData) {
        MineBaseView view = new MineBaseView(getContext());
        view.setEntity(menuData);
        addView(view);
    }

    public void setMenuData(List<MenuEntity> menuList) {
        // Appends without clearing, so calling it again adds duplicate rows.
        for (MenuEntity menu : menuList) {
            setMenu(menu);
        }
    }
}
