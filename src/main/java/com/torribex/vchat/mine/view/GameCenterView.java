/*
 * Extends BaseView with game-center callbacks: refresh, loader and error handling, a count and
 * tip, the game list with its types and selected type, and a banner chosen by type.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.GameCenterItemRes;

import java.util.List;

public interface GameCenterView extends BaseView {
    void onGameCenterRefresh();

    void hideGameCenterLoading();

    void showGameCenterError(String message);

    void showGameCenterCount(int flatGames);

    void showGameCenterTip(String noContentTip);

    void showGameCenter(List<GameCenterItemRes> flatGames, List<GameCenterItemRes> gameTypes, String type);

    void showGameCenterBanner(String currentType);
}
