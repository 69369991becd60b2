// Stands for com.zhouyou.view.seekbar.SignConfigBuilder (SignSeekBar): range, start value and sections of a
// SignSeekBar, applied by build().
package com.zhouyou.view.seekbar;

/**
 * Only range, progress and section count; the library's builder also sets colours and sizes.
 */
public class SignConfigBuilder {
    private final SignSeekBar mBar;
    float min, max, progress;
    int sectionCount;

    SignConfigBuilder(SignSeekBar bar) {
        mBar = bar;
        min = bar.getMin();
        max = bar.getMax();
        progress = bar.getProgressFloat();
        sectionCount = bar.getSectionCount();
    }

    public SignConfigBuilder min(float min) { this.min = min; return this; }

    public SignConfigBuilder max(float max) { this.max = max; return this; }

    public SignConfigBuilder progress(float progress) { this.progress = progress; return this; }

    public SignConfigBuilder sectionCount(int sectionCount) { this.sectionCount = sectionCount; return this; }

    public void build() {
        mBar.config(this);
    }
}
