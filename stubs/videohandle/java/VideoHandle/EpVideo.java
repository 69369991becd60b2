// Stands for VideoHandle.EpVideo (EpMedia / VideoHandle): a source video and the part of it to keep.
package VideoHandle;

public class EpVideo {
    final String videoPath;
    float clipStart, clipDuration = -1;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /** Keeps duration seconds from start seconds. */
    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
