/*
 * Binds the listen-and-read screen to a TingduFragmentVM. executeBindings shows the current
 * TingduEntity's Chinese, English and score texts and wires the screen's clickable views to the
 * model's commands. Two inverse listeners copy edits of the Chinese and English text views back
 * into that entity. setViewModel and onFieldChange only add bits to dirtyFlags and request a
 * rebind; executeBindings reads and clears them under the binding's lock. currentEntity is the one
 * observable, re-registered as slot 0 on each pass, so replacing the current entity redraws the
 * three texts without rebinding the clicks.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.entity.TingduEntity;
import com.calvedex.bambooreading.ui.readdetails.vm.TingduFragmentVM;
import com.lxj.xpopup.R;

public class TingduFragmentBinding extends FragmentReadTingduBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 11 to 21 so mapBindings
     * places them after the tagged views at 0 to 10.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.top, 11);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.typeview, 12);
        viewsWithIds.put(R.id.bottom, 13);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.sv_en, 14);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.ll_content, 15);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.tv_trans, 16);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.control, 17);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.tv_tip, 18);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.pre, 19);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.next, 20);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.tv_center_score, 21);
    }

    /**
     * Writes the text now in tvChinese into the current entity's Chinese field; a null model,
     * field or entity drops the edit. It reads viewModel when it fires, so it follows later
     * setViewModel calls without being re-attached.
     */
    private InverseBindingListener chineseChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //将输入的文本写回实体
            String chinese = TextViewBindingAdapter.getTextString(tvChinese);
            TingduFragmentVM mViewModel = viewModel;

            if (mViewModel != null){
                ObservableField<TingduEntity> entity = mViewModel.currentEntity;

                if (entity != null){
                    TingduEntity entity1 = entity.get();
                    if (entity1 != null){
                        entity1.setChinese(chinese);
                    }

                }
            }
        }
    };
    /**
     * Same chain as chineseChangeListener, reading tvEnglish and writing the entity's English
     * field.
     */
    private InverseBindingListener englishChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //将输入的文本写回实体
            String english = TextViewBindingAdapter.getTextString(tvEnglish);
            TingduFragmentVM mViewModel = viewModel;

            if (mViewModel != null){
                ObservableField<TingduEntity> entity = mViewModel.currentEntity;

                if (entity != null){
                    TingduEntity entity1 = entity.get();
                    if (entity1 != null){
                        entity1.setEnglish(english);
                    }

                }
            }
        }
    };
    /**
     * Root view from bindings index 0, kept here rather than in the base class.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bindings index 6; it receives a click command in executeBindings.
     */
    @NonNull
    private final LinearLayout contentLayout;
    // 脏标记：0x1 实体，0x2 视图模型，0x4 全部
    private long dirtyFlags = -1;

    public TingduFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 views in all: indices 0 to 10 are found by their binding tags and 11 to 21 through
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    private TingduFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding can listen to: only vm.currentEntity, at local id
        // 0.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[17]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[20]
                , (ImageView) bindings[8]
                , (ImageView) bindings[19]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (android.support.v4.widget.NestedScrollView) bindings[14]
                , (Toolbar) bindings[11]
                , (TextView) bindings[21]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[12]
        );
        // These tags were only needed for mapBindings to locate the views, so they are cleared now
        // that fields hold them.
        this.autoPlayButton.setTag(null);
        this.endView.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.playButton.setTag(null);
        this.speakImage.setTag(null);
        this.recordingView.setTag(null);
        this.tvChinese.setTag(null);
        this.tvEnglish.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone reaches every block in executeBindings and is the only bit that attaches
            // the text watchers.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the slot that executeBindings registers vm.currentEntity under.
                return onChangeViewModelEntity((ObservableField<TingduEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<TingduEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change from set(); it sets 0x1, which refreshes the
            // three texts only.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the view-model id also sent through notifyPropertyChanged; other ids return false
        // so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setViewModel((TingduFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TingduFragmentVM ViewModel) {
        // Bit 0x2 makes the next pass re-read all commands and re-register currentEntity; the text
        // watchers are not re-attached, since they read viewModel themselves.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand startRecordClick = null;
        BindingCommand onBackCommand = null;
        BindingCommand completeCommand = null;
        BindingCommand startRecordClick1 = null;
        BindingCommand stopRecordCommand = null;
        BindingCommand nextCommand = null;
        BindingCommand preCommand = null;
        java.lang.String score = null;
        java.lang.String english = null;
        java.lang.String chinese = null;


        TingduFragmentVM ViewModel = viewModel;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.TingduEntity> ViewModelEntityObservableField = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands are read only for a model change or full refresh (0x2 or 0x4); with only
            // the entity bit they stay null here.
            if ((dirtyFlags & 6L) != 0) {
                if (ViewModel != null) {
                    startRecordClick = ViewModel.startRecordCommand;
                    onBackCommand = ViewModel.backCommand;
                    completeCommand = ViewModel.completeCommand;
                    startRecordClick1 = ViewModel.playToggleCommand;
                    stopRecordCommand = ViewModel.recordToggleCommand;
                    nextCommand = ViewModel.recordToggleCommand;
                    preCommand = ViewModel.stopCommand;
                }
            }


            if (ViewModel != null) {
                //内容
                ViewModelEntityObservableField = ViewModel.currentEntity;
            }

            // Re-registering on every pass moves the listener to the current vm.currentEntity; a null
            // field drops the old registration.
            updateRegistration(0, ViewModelEntityObservableField);
            com.calvedex.bambooreading.entity.TingduEntity ViewModelEntityEntity = null;

            if (ViewModelEntityObservableField != null) {
                ViewModelEntityEntity = ViewModelEntityObservableField.get();
            }


            // With no model, field or entity the three strings stay null and the views are given
            // null text.
            if (ViewModelEntityEntity != null) {
                chinese = ViewModelEntityEntity.getChinese();
                english = ViewModelEntityEntity.getEnglish();
                score = ViewModelEntityEntity.getScore();
            }
        }
        // Uses the same 0x6 mask as the command reads, so the commands left null by an entity-only
        // change are never bound here.
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.autoPlayButton, startRecordClick, true);
            CommandBindingAdapter.onClickCommand(this.endView, completeCommand, false);
            CommandBindingAdapter.onClickCommand(this.ivBack, onBackCommand, false);
            CommandBindingAdapter.onClickCommand(this.contentLayout, preCommand, true);
            CommandBindingAdapter.onClickCommand(this.playButton, startRecordClick1, true);
            CommandBindingAdapter.onClickCommand(this.speakLayout, nextCommand, true);
            CommandBindingAdapter.onClickCommand(this.recordingView, stopRecordCommand, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            //中文
            TextViewBindingAdapter.setText(this.tvChinese, chinese);
            //英文
            TextViewBindingAdapter.setText(this.tvEnglish, english);
            //评分
            TextViewBindingAdapter.setText(this.resultText, score);
        }

        //注册监听内容改变
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh; from then on each inverse listener writes user
            // edits into whichever entity is current.
            TextViewBindingAdapter.setTextWatcher(this.tvChinese, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, chineseChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.tvEnglish, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, englishChangeListener);
        }
    }
}
