/*
 * Shows the images saved under the "virtual" and "ear" folders in a three-column grid, and
 * coordinates two custom animated views that take turns on screen. Tapping tvMake expands the sub
 * view, whose two buttons open VirtualBgActivity or EarActivity for a result, and any returned
 * result rebuilds the grid. When one view finishes shrinking the other is told to expand, and
 * touchable flags are flipped so only the expanded view takes taps. An edit mode lets the user
 * check items or select all, and the add view's delete callback removes the checked files and
 * leaves edit mode.
 */
package flc.ast.make;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import d.b.k.k_2;

import app.binding.MakeActivityBindingBase;
import app.make.AddAnimEndTask;
import app.make.AddAnimStartTask;
import app.make.MakedAdapter;
import app.make.MakedItem;

import f.a.i.a.a;

import flc.ast.make.love.EarActivity;
import flc.ast.make.virtual.VirtualBgActivity;

import java.io.File;

import kit.common.base.activity.BaseDbActivity;

import ming.li.wallpaper.R;

public class MakeActivity extends BaseDbActivity<MakeActivityBindingBase> implements View.OnClickListener {
    /**
     * Button indexes 0 and 1 map to request codes 100 and 101. onActivityResult does not check the
     * code and always refreshes. After launching, the buttons are hidden and the sub view shrinks,
     * which through subAnimCallback brings the add view back.
     */
    public MakeSubAnimView.BtnClickCallback subBtnCallback = new MakeSubAnimView.BtnClickCallback() {
        @Override
        public void onBtnClick(int index) {
            switch (index) {
                case 0:
                    startActivityForResult(new Intent(MakeActivity.this, VirtualBgActivity.class), 100);
                    break;
                case 1:
                    startActivityForResult(new Intent(MakeActivity.this, EarActivity.class), 101);
                    break;
                default:
                    break;
            }
            mDataBinding.makeSubView.showButtons = false;
            mDataBinding.makeSubView.post(mDataBinding.makeSubView.shrinkRunnable);
        }
    };
    /**
     * When the add view finishes shrinking, the sub view starts expanding and the add view stops
     * claiming touches, since its onTouchEvent returns touchable. When it finishes expanding, it
     * takes taps again.
     */
    public MakeAddAnimView.AnimStatusCallback addAnimCallback = new MakeAddAnimView.AnimStatusCallback() {
        @Override
        public void onShrinkEnd() {
            mDataBinding.makeSubView.post(mDataBinding.makeSubView.expandRunnable);
            mDataBinding.makeAddView.touchable = false;
        }

        @Override
        public void onExpandEnd() {
            mDataBinding.makeAddView.touchable = true;
        }
    };
    /**
     * editMode is mirrored into adapter.editMode. allSelected is the checked state given to every
     * item when refreshFileList rebuilds the list.
     */
    public boolean editMode;
    public boolean allSelected;
    public MakedAdapter adapter;

    /**
     * Mirror of addAnimCallback: the sub view shrinking hands the screen back to the add view.
     */
    public MakeSubAnimView.AnimStatusCallback subAnimCallback = new MakeSubAnimView.AnimStatusCallback() {
        @Override
        public void onShrinkEnd() {
            mDataBinding.makeAddView.post(mDataBinding.makeAddView.expandRunnable);
            mDataBinding.makeSubView.touchable = false;
        }

        @Override
        public void onExpandEnd() {
            mDataBinding.makeSubView.touchable = true;
        }
    };
    public MakeAddAnimView.DeleteClickCallback addDeleteCallback = new MakeAddAnimView.DeleteClickCallback() {
        @Override
        public void onDeleteClick() {
            editMode = false;
            mDataBinding.btnEdit.setText("编辑");
            mDataBinding.rbAllSel.setVisibility(View.GONE);
            mDataBinding.makeAddView.post(mDataBinding.makeAddView.shrinkFastRunnable);
            // The fast shrink takes 31 steps of 15 ms, about 465 ms, so the end task posted at 800
            // ms runs after it has finished.
            mDataBinding.makeAddView.postDelayed(new AddAnimEndTask(mDataBinding.makeAddView), 800);
            adapter.editMode = false;
            allSelected = false;
            mDataBinding.rbAllSel.setChecked(false);
            // delete the files of all checked items
            for (MakedItem item : adapter.getData()) {
                if (item.checked) {
                    String path = item.path;
                    // Null or empty paths are skipped, and an exception on one file is printed
                    // without stopping the loop over the rest.
                    if (path != null && path.length() != 0) {
                        try {
                            File file = new File(path);
                            if (file.exists()) {
                                a.L(file);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Runs after the deletions, so the rebuilt list no longer shows removed files.
            // allSelected was reset above, so the remaining items come back unchecked.
            refreshFileList();
        }
    };

    @Override
    public int getLayoutId() {
        k.a.a.j.d_2.a(MakeActivity.this);
        return R.layout.activity_make;
    }

    @Override
    public void initView() {
        mDataBinding.makeAddView.setAnimStatusCallback(addAnimCallback);
        mDataBinding.makeAddView.setDeleteOnclickCallback(addDeleteCallback);
        mDataBinding.makeSubView.setAnimStatusCallback(subAnimCallback);
        mDataBinding.makeSubView.setBtnClickCallback(subBtnCallback);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivBack2.setOnClickListener(this);
        mDataBinding.tvMake.setOnClickListener(this);
        mDataBinding.btnEdit.setOnClickListener(this);
        mDataBinding.rbAllSel.setOnClickListener(this);
        mDataBinding.rvMake.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new MakedAdapter();
        mDataBinding.rvMake.setAdapter(adapter);
    }

    @Override
    public void initData() {
        refreshFileList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
            case R.id.ivBack2:
                finish();
                break;

            case R.id.tvMake:
                mDataBinding.makeSubView.post(mDataBinding.makeSubView.expandRunnable);
                break;
            case R.id.btnEdit:
                // Entering edit mode shows the select-all control and only redraws the existing
                // items. Leaving it also clears select-all and rebuilds the list, so every item
                // comes back unchecked.
                editMode = !editMode;
                if (editMode) {
                    mDataBinding.btnEdit.setText("取消");
                    mDataBinding.rbAllSel.setVisibility(View.VISIBLE);
                    mDataBinding.makeAddView.post(mDataBinding.makeAddView.shrinkFastRunnable);
                    mDataBinding.makeAddView.postDelayed(new AddAnimStartTask(mDataBinding.makeAddView), 800);
                    adapter.editMode = true;
                    adapter.notifyDataSetChanged();
                } else {
                    mDataBinding.btnEdit.setText("编辑");
                    mDataBinding.rbAllSel.setVisibility(View.GONE);
                    mDataBinding.makeAddView.post(mDataBinding.makeAddView.shrinkFastRunnable);
                    mDataBinding.makeAddView.postDelayed(new AddAnimEndTask(mDataBinding.makeAddView), 800);
                    adapter.editMode = false;
                    allSelected = false;
                    mDataBinding.rbAllSel.setChecked(false);
                    refreshFileList();
                }
                break;
            case R.id.rbAllSel:
                // Select-all is applied by rebuilding the list: every new MakedItem takes
                // allSelected as its checked state, so a second tap unchecks all items, including
                // any checked one by one.
                allSelected = !allSelected;
                mDataBinding.rbAllSel.setChecked(allSelected);
                refreshFileList();
                break;
            default:
                break;
        }
    }

    public final void refreshFileList() {
        // Clears first, then loads the virtual items before the ear items. The order within each
        // folder is whatever listFiles returns, which is unspecified.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        File vdDir = new File(k_2.i_2.d0(mContext) + "virtual");
        if (vdDir.exists() && vdDir.isDirectory()) {
            File[] files = vdDir.listFiles();
            // listFiles gives null on an I/O error, which is treated like an empty folder.
            if (files != null) {
                for (File file : files) {
                    adapter.addData(new MakedItem(allSelected, file.getPath()));
                }
            }
        }

        File earDir = new File(k_2.i_2.d0(mContext) + "ear");
        if (earDir.exists() && earDir.isDirectory()) {
            File[] files = earDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    adapter.addData(new MakedItem(allSelected, file.getPath()));
                }
            }
        }

        boolean hasImages = adapter.getData().size() > 0;
        mDataBinding.emptyView.setVisibility(hasImages ? View.GONE : View.VISIBLE);
        mDataBinding.dataView.setVisibility(hasImages ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes for any request code and any result, including a cancelled one.
        refreshFileList();
    }
}
