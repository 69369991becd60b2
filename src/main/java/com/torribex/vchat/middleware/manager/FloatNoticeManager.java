/*
 * Parses incoming notice JSON into rolling gift entries, filters them by notice type and the
 * current user's state, and appends the entries that pass to a queue shared with a
 * FloatWindowView. The constructor creates that queue and passes it to the view, and
 * FloatViewManager gets the same view through getFloatWindow to put it on screen. Display is
 * started here only when the queue was empty before the new entries arrived.
 */
package com.torribex.vchat.middleware.manager;

import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.model.BigGiftRollingBean;
import com.torribex.vchat.middleware.model.FloatBean;
import com.torribex.vchat.middleware.model.FloatRes;
import com.torribex.vchat.middleware.widget.FloatWindowView;

import java.util.ArrayList;
import java.util.List;

public class FloatNoticeManager {
    private List<BigGiftRollingBean> bigGiftQueue;
    private FloatWindowView floatWindow;
    private static volatile FloatNoticeManager instance;

    public static FloatNoticeManager getInstance() {
        if (instance == null) {
            synchronized (FloatNoticeManager.class) {
                if (instance == null) {
                    instance = new FloatNoticeManager();
                }
            }
        }
        return instance;
    }

    /**
     * The payload is first parsed as a FloatRes list, and only if that throws is it parsed as a
     * single FloatBean; if both throw, the first error is logged and nothing is queued. A
     * successful FloatRes parse leaves floatBean null, and a null or empty data list ends in the
     * early return below.
     */
    public void enqueueNotice(String str, String type) {
        List<BigGiftRollingBean> list = new ArrayList<>();
        FloatRes floatRes = null;
        FloatBean floatBean = null;
        try {
            floatRes = GsonUtils.fromJson(str, FloatRes.class);
        } catch (Exception e) {
            try {
                floatBean = GsonUtils.fromJson(str, FloatBean.class);
            } catch (Exception exception) {
                LogUtils.logError(e.getMessage());
                return;
            }
        }
        if (floatBean != null) {
            BigGiftRollingBean bigGiftRollingBean = floatBean.getData();
            // A single bean takes its notice type from the payload's own type, while list entries
            // take the type argument; the filter below still switches on the type argument.
            bigGiftRollingBean.setNoticeType(floatBean.getType());
            list.add(bigGiftRollingBean);
        } else {
            if (floatRes != null && floatRes.getData() != null) {
                for (int i = 0; i < floatRes.getData().size(); i++) {
                    BigGiftRollingBean bigGiftRollingBean = floatRes.getData().get(i);
                    bigGiftRollingBean.setNoticeType(type);
                    list.add(bigGiftRollingBean);
                }
            }
        }
        // Walks from the end so that removing the current entry only shifts entries already
        // visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            BigGiftRollingBean bigGiftRollingBean = list.get(i);
            switch (type){
                case "GlobalNotice":
                    // Entries of type 2 survive only when the user is not shielding game notices
                    // and is either a bigv or meets the configured level with the entry's game id
                    // in getGameIds; entries of other types pass this case unchanged.
                    if (bigGiftRollingBean.getType() == 2) {
                        if ((UserManager.isBigv() || (UserManager.getUserData().getLevel() >= LoginCache.getConfig().getShowGameGlobalNotice() && UserManager.getGameIds().contains(bigGiftRollingBean.getGameId()))) && UserManager.getUserData().getIsShieldGameNotice() != 1) {
                            continue;
                        }
                        list.remove(bigGiftRollingBean);
                    }
                    break;
                case "RedPacketGlobalNotice":
                case "firstRecharge":
                    if (LoginCache.isDisabled()) {
                        list.remove(bigGiftRollingBean);
                    }
                    break;
                case "RedPacketRainGlobalNotice":
                    if (LoginCache.isDisabled()) {
                        list.remove(bigGiftRollingBean);
                    }
                    break;
                case "BigGift":
                    if (LoginCache.isDisabled()) {
                        if (bigGiftRollingBean.getPushType() == 10) {
                            list.remove(bigGiftRollingBean);
                        }
                    }
                    break;
            }
        }
        if (list.isEmpty()) return;
        // Priority notice types are inserted at index 1, behind the head entry: queue [A, B] plus
        // [X, Y] as Announcement becomes [A, X, Y, B]. Other types go to the end, and showNext is
        // called only when the queue was empty beforehand.
        if (bigGiftQueue.size() > 0) {
            if ("RedPacketRainGlobalNotice".equals(type) || "RedPacketGlobalNotice".equals(type) || "NobleGlobalNotice".equals(type) || "Announcement".equals(type)) {
                bigGiftQueue.addAll(1, list);
            } else {
                bigGiftQueue.addAll(list);
            }
        } else {
            bigGiftQueue.addAll(list);
            floatWindow.showNext();
        }
    }

    /**
     * The queue is created before the view because the view's constructor is handed that list, and
     * enqueueNotice adds to it.
     */
    public FloatNoticeManager() {
        bigGiftQueue = new ArrayList<>();
        floatWindow = new FloatWindowView(SdkInitializer.getApp(), bigGiftQueue);
    }

    public FloatWindowView getFloatWindow() {
        return floatWindow;
    }
}
