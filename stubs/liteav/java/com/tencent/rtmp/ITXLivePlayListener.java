// Stand-in for the Tencent LiteAV player SDK: players without a decoder; they keep their settings and draw nothing.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
