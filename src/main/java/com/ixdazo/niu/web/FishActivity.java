package com.ixdazo.niu.web;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.rabbit.game.GameWebPop;

/**
 * Full-screen fish mini-game (route fish_game): hosts the game web view and closes with it.
 */
public class FishActivity extends AppCompatActivity {

    public GameWebPop gameWebPop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GONE, the game's own close, finishes the activity. The isFinishing check avoids a second
        // finish when the view is hidden during teardown.
        gameWebPop = new GameWebPop(this) {
            @Override
            public void setVisibility(int visibility) {
                super.setVisibility(visibility);
                if (visibility == View.GONE && !isFinishing()) {
                    finish();
                }
            }
        };
        // The game gets the full screen height in pixels.
        gameWebPop.setBig_game_height(getResources().getDisplayMetrics().heightPixels);
        setContentView(gameWebPop);
        gameWebPop.shown();
    }

    @Override
    public void onDestroy() {
        // isDestroy guards against destroying the pop twice if it already tore itself down.
        if (gameWebPop != null && !gameWebPop.isDestroy()) {
            gameWebPop.onDestroy();
        }
        super.onDestroy();
    }
}
