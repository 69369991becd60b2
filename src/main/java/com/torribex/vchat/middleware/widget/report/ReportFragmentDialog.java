/*
 * Bottom sheet offering report, block, remarks or video-delete actions about a user or piece of
 * content; which rows appear depends on the arguments passed to showReportDialog. createPresenter
 * runs ARouter injection, which fills the argument fields. initData loads the report reasons from
 * a string array, and initViews builds the list, wires the clicks, asks the presenter for the
 * current block status and picks the visible rows. Picking a reason submits a report, the last
 * entry passes control to ReportFragmentDialog2, and the remarks row passes control to
 * RemarksDialog. Block status from the presenter updates blockType and the block label.
 */
package com.torribex.vchat.middleware.widget.report;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.ReportAdpter;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.databinding.ReportDialogBinding;
import com.torribex.vchat.middleware.model.CheckVRes;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.remarks.RemarksDialog;
import com.torribex.vchat.middleware.widget.report.presenter.ReportPresenter;
import com.torribex.vchat.middleware.widget.report.view.ReportView;

import java.util.ArrayList;
import java.util.List;

public class ReportFragmentDialog extends BaseDialogFragment<ReportDialogBinding, ReportPresenter> implements
        ReportView,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * When isHomePage is false, type 1 picks between the report row and the delete-video row by
     * isReport; any other type opens the reasons list directly.
     */
    @Autowired
    int type;
    @Autowired
    boolean isReport;
    @Autowired
    int videoId;
    @Autowired
    int userId;
    @Autowired
    int chatId;
    @Autowired
    boolean isHomePage;
    @Autowired
    String userName;
    /**
     * 1 means the user can be blocked and 0 means the row offers unblocking. showCheckResult
     * overwrites the value that was passed in.
     */
    @Autowired
    int blockType;
    @Autowired
    boolean hasRemarks;
    @Autowired
    int momId;
    /**
     * Report reasons from report_content_array1. Position 0 is never reported, and the last entry
     * opens ReportFragmentDialog2.
     */
    private List<String> items = new ArrayList<>();
    private ReportAdpter adapter;


    /**
     * Calls BaseDialogFragment.dismissAllDialogs before showing, and puts every argument under the
     * key the injector reads. The tag is the userId as text.
     */
    public static ReportFragmentDialog showReportDialog(FragmentManager fragmentManager, int type,
                                                        boolean isReport, int videoId, int userId, int chatId,int momId, boolean isHomePage, String userName, int blockType, boolean hasRemarks) {
        ReportFragmentDialog fragment = new ReportFragmentDialog();
        BaseDialogFragment.dismissAllDialogs(fragmentManager);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isReport", isReport);
        bundle.putInt("videoId", videoId);
        bundle.putInt("userId", userId);
        bundle.putInt("chatId", chatId);
        bundle.putInt("momId", momId);
        bundle.putBoolean("isHomePage", isHomePage);
        bundle.putString("userName", userName);
        bundle.putInt("blockType", blockType);
        bundle.putBoolean("hasRemarks", hasRemarks);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "" + userId);
        return fragment;
    }

    public static ReportFragmentDialog showReportDialogWithoutMom(FragmentManager fragmentManager, int type,
                                                        boolean isReport, int videoId, int userId, int chatId, boolean isHomePage, String userName, int blockType, boolean hasRemarks) {
        // Same as showReportDialog with momId 0.
        return showReportDialog(fragmentManager,type,isReport,videoId,userId,chatId,0,isHomePage,userName,blockType,hasRemarks);
    }

    @Override
    protected int getLayoutId() {
        // The transparent window background is set before the layout id is returned.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return R.layout.report_dialog;
    }

    @Override
    protected void initData() {

        Resources res = SdkInitializer.getContext().getResources();
        String[] cmts = res.getStringArray(R.array.report_content_array1);
        // Each reason is appended to items, the same list initAdapter hands to the adapter.
        for (int i = 0; i < cmts.length; i++) {
            items.add(cmts[i]);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        setupWindow();
        initAdapter();
        bindClicks();
        // The first label comes from the passed blockType: 0 shows unblock and any other value
        // shows block. The answer to queryCheckStatus can replace it.
        binding.tvBlock.setText(blockType == 0 ? R.string.str_cancelblock : R.string.str_block);
        presenter.queryCheckStatus(userId);

        // Home-page mode shows the report and block rows, and shows the remarks row and its
        // divider only when hasRemarks is set.
        if (isHomePage) {
            binding.blockLine.setVisibility(View.VISIBLE);
            binding.tvReport.setVisibility(View.VISIBLE);
            binding.tvBlock.setVisibility(View.VISIBLE);
            if (hasRemarks) {
                binding.tvRemarks.setVisibility(View.VISIBLE);
                binding.remarksLine.setVisibility(View.VISIBLE);
            } else {
                binding.tvRemarks.setVisibility(View.GONE);
                binding.remarksLine.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            // isReport shows the report row; otherwise the delete-video row shows in its place.
            if (isReport) {
                binding.tvReport.setVisibility(View.VISIBLE);
                binding.tvReportDelete.setVisibility(View.GONE);
            } else {
                binding.tvReport.setVisibility(View.GONE);
                binding.tvReportDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // The reasons list is shown right away instead of the report row.
            binding.tvReport.setVisibility(View.GONE);
            binding.reportLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ReportPresenter createPresenter() {
        // Injection is placed here, and every argument field the rest of this class reads comes
        // from it.
        ARouter.getInstance().inject(this);
        return new ReportPresenter();
    }

    @Override
    public void showSuccess(ApiResult result) {
        // Reached when the video delete succeeds; shows the delete-success toast and closes the
        // sheet.
        ToastUtils.showResToastWithFlag(R.string.delete_video_success, false);
        dismiss();
    }

    private void bindClicks() {
        adapter.setOnItemChildClickListener(this);
        binding.frameContent.setOnClickListener(clickListener);
        binding.tvCencel.setOnClickListener(clickListener);
        binding.tvReportDelete.setOnClickListener(clickListener);
        binding.tvReport.setOnClickListener(clickListener);
        binding.tvBlock.setOnClickListener(clickListener);
        binding.tvRemarks.setOnClickListener(clickListener);
    }

    private void initAdapter() {
        adapter = new ReportAdpter(getContext(), items);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 and positions past the end do nothing. For example, with 6 reasons, positions
        // 1 to 4 submit that reason's text and position 5 opens ReportFragmentDialog2.
        if (position > 0 && position < items.size() - 1) {
            String contentString = items.get(position);
            reportContent(contentString);
        } else if (position == items.size() - 1) {
            // The last entry opens the second report dialog
            dismiss();
            // The follow-up dialog gets the same type and ids, but not the tapped reason.
            ReportFragmentDialog2.newInstance(getFragmentManager(), type, videoId, userId, chatId, momId);
        }
    }


    private SingleClickListener clickListener = new SingleClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_cencel) {
                dismiss();
            } else if (id == R.id.tv_report_delete) {
                // Delete-video confirmation: only a tap on tv_right sends updateBlackState for
                // videoId.
                PopupWindow window = new ConfirmPopup(context, getString(R.string.isdelte_video), new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (v.getId() == R.id.tv_right) {
                            presenter.updateBlackState(videoId);
                        }
                    }
                });
                window.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            } else if (id == R.id.tv_report) {
                // Replaces the menu with the reasons list and slides the list up.
                playSlideUpAnimation(binding.reportLayout);
                binding.reportLayout.setVisibility(View.VISIBLE);
                binding.menuLayout.setVisibility(View.GONE);
            } else if (id == R.id.frame_content) {
                dismiss();
            } else if (id == R.id.tv_block) {
                // The prompt and button text follow blockType: 1 asks to block userName and 0 asks
                // to unblock. Only tv_right sends blackUser with the current blockType.
                PopupWindow window = new ConfirmPopup(context, getString(blockType == 1 ? R.string.block_user_str : R.string.block_delete_user_str, userName), getString(R.string.str_cancel), getString(blockType == 1 ? R.string.str_block : R.string.str_cancelblock), new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (v.getId() == R.id.tv_right) {
                            presenter.blackUser(userId, blockType);
                        }
                    }
                });
                window.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            } else if (id == R.id.tvRemarks) {
                // Closes this sheet before opening RemarksDialog for the same userId.
                dismiss();
                RemarksDialog.showRemarksDialog(getFragmentManager(), userId);
            }
        }
    };

    private void reportContent(String contentString) {
        // The reason text is sent together with every id this dialog was opened with and its type.
        presenter.submitReport(videoId, userId, chatId, momId, contentString, type);
    }

    @Override
    public void onReportSuccess() {
        // Closes the sheet once the report is accepted.
        dismiss();
    }

    @Override
    public void showCheckResult(ApiResult<CheckVRes> data) {
        // A user in the caller's block list gives blockType 0 (offer unblock); otherwise it is 1
        // (offer block). getData() must be non-null here.
        blockType = data.getData().isInMyBlack() ? 0 : 1;
        binding.tvBlock.setText(blockType == 0 ? R.string.str_cancelblock : R.string.str_block);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onCheckFailed() {

    }

    private void setupWindow() {
        Window window = getDialog().getWindow();
        // Removes decor padding and sets width to MATCH_PARENT and height to WRAP_CONTENT, so the
        // sheet spans the full width. BottomDialogAnimation drives the window's show and hide
        // animations.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void playSlideUpAnimation(View view) {
        // Loads dialog_slide_up and starts it on the view; the caller makes the view visible right
        // after this.
        Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.dialog_slide_up);
        view.startAnimation(slideUp);
    }
}
