/*
 * Shows a book as a row of page images in a page-curl widget, plays each page's audio, and in
 * "langdu" mode records the reader and scores the reading with a speech evaluator. The view model
 * loads the page list and drives the screen through events, which this fragment observes to draw
 * pages, start or pause audio, toggle auto-play and start or stop recording. currentIndex is the
 * page shown and is shared by touch handling, audio completion and image loading. Auto-play chains
 * page after page: audio completion loads the next image, and the image callback starts that
 * page's audio. Recording runs only after the runtime permission flow grants access, and the
 * result XML is parsed into a score that is animated onto the screen.
 */
package com.calvedex.bambooreading.ui.readdetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.data.source.http.Result.FinalResult;
import com.calvedex.bambooreading.entity.TingduEntity;
import com.calvedex.bambooreading.ui.readdetails.vm.TingduFragmentVM;
import com.calvedex.bambooreading.utils.AudioPlayer;
import com.calvedex.bambooreading.utils.FileUtils;
import com.calvedex.bambooreading.view.widget.bookpager.BookPagerFactory;
import com.calvedex.bambooreading.view.widget.bookpager.Pager;

import java.io.StringReader;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.FragmentReadTingduBinding;
import unnamed.ToastUtils;

@RuntimePermissions
public class TingduFragment extends BaseFragment<FragmentReadTingduBinding, TingduFragmentVM> {
  private static final String TAG = "TingduFragment";
  /**
   * Expanded while the user is reading or recording and collapsed while auto-play runs;
   * startRecordEvent and recordStateEvent switch it.
   */
  private BottomSheetBehavior mBottomSheetBehavior;
  public AudioPlayer mPlayUtils;
  private int screenWidth;
  private int screenHeight;
  /**
   * Full-screen buffers handed to the pager; mNextPageBitmap is later replaced by each scaled page
   * image in loadImage.
   */
  private Bitmap mCurPageBitmap, mNextPageBitmap;
  private Canvas mCurPageCanvas, mNextPageCanvas;
  private BookPagerFactory pagerFactory;
  /**
   * lastIndex and lastBitmap hold the page from the last touch down, so a page turn that is let go
   * early can be undone on touch up.
   */
  private int currentIndex = 0, lastIndex = 0;
  private Bitmap lastBitmap = null;
  private Bitmap currentBitmap;
  // 科大讯飞
  private SpeechEvaluator mSpeechEvaluator;
  /**
   * Reused buffers for getLocationOnScreen in setAnimation, each holding x at [0] and y at [1].
   */
  private int[] scoreLocation = new int[2];
  private int[] textLocation = new int[2];
  private Pager pager;
  /**
   * Fallback scale factors, used only until the pager container has a measured size.
   */
  private float scaleHeight = 2.6f;
  private float scaleWidth = 2.3f;
  /**
   * Pager container size in pixels, 0 until the post in initData runs after layout.
   */
  private int newWidth;
  private int newHeight;
  //跳转来源意图标志
  private String intentFlag;

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_read_tingdu;
  }

  @Override
  public int initVariableId() {
    return 3;
  }

  @Override
  public TingduFragmentVM initViewModel() {
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(TingduFragmentVM.class);
  }

  @Override
  public void initParam() {
    super.initParam();
    // Reads the book id and the source tag, which the view model also gets; the tag picks the
    // controls shown below.
    Bundle arguments = getArguments();
    viewModel.tingduId = arguments.getString("book_id");
    intentFlag = arguments.getString("tag");
    viewModel.fromType = intentFlag;
    // "langdu" shows the recording controls and hides auto-play, "tingdu" does the reverse; any
    // other tag leaves the layout's defaults.
    if ("langdu".equals(intentFlag)) {
      binding.speakLayout.setVisibility(View.VISIBLE);
      binding.speakImage.setVisibility(View.VISIBLE);
      binding.resultText.setVisibility(View.VISIBLE);
      binding.autoPlayButton.setVisibility(View.GONE);
    } else if ("tingdu".equals(intentFlag)) {
      binding.speakLayout.setVisibility(View.GONE);
      binding.speakImage.setVisibility(View.GONE);
      binding.resultText.setVisibility(View.INVISIBLE);
      binding.autoPlayButton.setVisibility(View.VISIBLE);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void initData() {
    // Lifts the bottom bar by the navigation bar height, so the bar is not covered once the
    // navigation bar is made transparent below.
    if (ImmersionBar.hasNavigationBar(this)) {
      // 获得虚拟按键的高度
      int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
      // 根据不同的布局，LayoutParams的类名也不同
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
      //设置margin值，这里是根据底部虚拟按键的高度设置的
      layoutParams.setMargins(0, 0, 0, navigationBarHeight);
      //为控件设置setLayoutParams
      binding.bottomLayout.setLayoutParams(layoutParams);
    }
    ImmersionBar.with(this)
        .titleBar(binding.titleBar)
        .transparentNavigationBar()
        .navigationBarDarkIcon(false)
        .init();
    binding.autoPlayButton.setSelected(false);
    mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
    // The sheet starts expanded, and auto-play is off because the button starts unselected.
    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    initView();
    initPlayUtil();
    // Runs after layout, so the container size is known before the network request that leads to
    // the first page image, and the scale then fits the page to the container.
    binding.bottomSheet.post(new Runnable() {
      @Override
      public void run() {
        newWidth = binding.pagerContainer.getWidth();
        newHeight = binding.pagerContainer.getHeight();
        viewModel.requestNetwork();
      }
    });
    mSpeechEvaluator = SpeechEvaluator.createEvaluator(getActivity(), null);
    // The arrow views pass the container's left or right edge and its bottom edge instead of the
    // touch point, so the curl starts from that bottom corner.
    binding.prevPageView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return touchExecute(event, binding.pagerContainer.getLeft(), binding.pagerContainer.getBottom());
      }
    });
    binding.nextPageView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return touchExecute(event, binding.pagerContainer.getRight(), binding.pagerContainer.getBottom());
      }
    });
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initView() {
    //获取分辨率宽高
    DisplayMetrics dm = getResources().getDisplayMetrics();
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;
    // Pager and both buffers are sized to the whole screen; at 4 bytes a pixel, a 1080x1920 screen
    // gives 8,294,400 bytes per buffer.
    pager = new Pager(getActivity(), screenWidth, screenHeight);
    binding.pagerContainer.addView(pager);
    mCurPageBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
    mNextPageBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
    mCurPageCanvas = new Canvas(mCurPageBitmap);
    mNextPageCanvas = new Canvas(mNextPageBitmap);
    pagerFactory = new BookPagerFactory(getActivity());
    pager.setBitmaps(mCurPageBitmap, mNextPageBitmap);
    // Touches on the pager itself use the real touch point as the curl corner.
    pager.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return touchExecute(event, event.getX(), event.getY());
      }
    });
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {

      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {

      }
    });
    // Toggles auto-play. Turning it off expands the sheet and pauses; turning it on collapses the
    // sheet and plays the current page with mode 1, so each completion moves on to the next page.
    viewModel.startRecordEvent.observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable Object o) {
        if (binding.autoPlayButton.isSelected()) {
          binding.autoPlayButton.setSelected(false);
          mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
          binding.playButton.setSelected(false);
          mPlayUtils.getPlayer().pause();
        } else {
          binding.autoPlayButton.setSelected(true);
          mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
          binding.playButton.setSelected(true);
          mPlayUtils.setMedia(viewModel.entityList.get(currentIndex).getAudio_url(), true, 1);
        }
      }
    });
    // The first page is drawn only once the view model reports the list as loaded.
    viewModel.dataLoadedEvent.observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable Object o) {
        loadImage(mCurPageCanvas, 0);
      }
    });
    // Mirrors the play state on the button. true plays the current page, in mode 1 when auto-play
    // is on and in mode 0 otherwise; false pauses and clears isPlaying.
    viewModel.playStateEvent.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean aBoolean) {
        binding.playButton.setSelected(aBoolean);
        if (aBoolean) {
          // Guards the list index, since currentIndex can reach the list size briefly during
          // auto-play.
          if (currentIndex < viewModel.entityList.size()) {
            if (binding.autoPlayButton.isSelected()) {
              mPlayUtils.setMedia(viewModel.entityList.get(currentIndex).getAudio_url(), true, 1);
            } else {
              mPlayUtils.setMedia(viewModel.entityList.get(currentIndex).getAudio_url(), true, 0);
            }
          }
        } else {
          viewModel.isPlaying = false;
          mPlayUtils.getPlayer().pause();
        }
      }
    });
    // true expands the sheet and goes through RecordAudioPermissions, so recordAudio runs only
    // once the permissions are granted.
    viewModel.recordStateEvent.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean) {
          // 开始识别
          mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
          RecordAudioPermissions.checkRecordAudioPermission(TingduFragment.this);
        } else {
          setIsRecording(false);
          mSpeechEvaluator.stopEvaluating();
        }
      }
    });
    // Clears the last score text, ends the recording state and pauses playback. Setting
    // playStateEvent to false reaches the observer above, which pauses again and unselects the
    // play button.
    viewModel.playAudioEvent.observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable Object o) {
        binding.resultText.setText("");
        if (mPlayUtils != null && mPlayUtils.getPlayer() != null) {

          setIsRecording(false);
          mPlayUtils.getPlayer().pause();
          viewModel.isPlaying = false;
          viewModel.playStateEvent.setValue(false);
        }
      }
    });
    // Toggles toggleView between visible and invisible; from GONE it becomes visible.
    viewModel.stopAudioEvent.observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable Object o) {
        if (binding.toggleView.getVisibility() == View.VISIBLE) {
          binding.toggleView.setVisibility(View.INVISIBLE);
        } else if (binding.toggleView.getVisibility() == View.INVISIBLE) {
          binding.toggleView.setVisibility(View.VISIBLE);
        } else {
          binding.toggleView.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  /**
   * Also sets viewModel.isRecording, which touchExecute checks to block page turns while
   * recording.
   */
  private void setIsRecording(boolean isRecording) {
    if (isRecording) {
      // Loads the speaking image while recording; leaving recording clears the image and puts back
      // the selector background.
      Glide.with(getActivity())
          .load(R.mipmap.read_speaking)
          .apply(new RequestOptions()
              .error(R.mipmap.read_speaking)
              .placeholder(R.mipmap.read_speaking))
          .into(binding.speakImage);
      binding.speakImage.setBackgroundResource(R.mipmap.read_kouyu_laba_bg);
    } else {
      binding.speakImage.setImageResource(0);
      binding.speakImage.setBackgroundResource(R.drawable.read_speak_selector);
    }
    viewModel.isRecording = isRecording;
    // Play button and speak area stop taking clicks during recording, so playback or a second
    // recording can't start, and recordingView is shown until recording ends.
    if (isRecording) {
      binding.playButton.setClickable(false);
      binding.playButton.setClickable(false);
      binding.speakLayout.setClickable(false);
      binding.recordingView.setVisibility(View.VISIBLE);
    } else {
      binding.playButton.setClickable(true);
      binding.speakLayout.setClickable(true);
      binding.recordingView.setVisibility(View.GONE);
    }
  }

  private void initPlayUtil() {
    // Mode 0, a single page, only marks playback as stopped when the audio ends, which unselects
    // the play button through playStateEvent.
    mPlayUtils = new AudioPlayer();
    mPlayUtils.setListener(new AudioPlayer.PlayerListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {

      }

      @Override
      public void onCompletion(MediaPlayer mp, int code) {
        /**
         * 根据不同的播放器状态设置对应的值
         */
        if (code == 0) {
          viewModel.isPlaying = false;
          viewModel.playStateEvent.setValue(false);
        } else if (code == 1) {
          // Code 1 is the auto-play path, the one used when setMedia gets 1. The next page is
          // loaded, and its audio starts in onResourceReady once the image is drawn. Passing the
          // last page makes loadImage show the end view, playback is marked stopped, auto-play
          // ends and the index goes back to the last page.
          currentIndex += 1;
          loadImage(mCurPageCanvas, currentIndex);
          if (currentIndex == viewModel.entityList.size()) {
            viewModel.isPlaying = false;
            viewModel.playStateEvent.setValue(false);
            binding.autoPlayButton.setSelected(false);
            currentIndex -= 1;
          }
        }
      }

      @Override
      public void onError(MediaPlayer mp, int what) {

      }
    });
  }

  /**
   * The canvas parameter hides the field of the same name, so the page is drawn into whichever
   * canvas the caller passes: the current one on load and during auto-play, the next one during a
   * touch turn.
   */
  private void loadImage(final Canvas mCurPageCanvas, int index) {
    // An empty list, or an index past the end, shows the end view and draws nothing; auto-play's
    // completion relies on this for the page after the last.
    if (viewModel.entityList == null || viewModel.entityList.size() == 0 || index >= viewModel.entityList.size()) {
      binding.autoPlayButton.setVisibility(View.GONE);
      binding.endView.setVisibility(View.VISIBLE);
      return;
    }
    // The previous arrow shows past the first page; on the last page the next arrow is hidden.
    binding.prevPageView.setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
    // On the last page the end view is shown and auto-play is hidden; other pages clear the old
    // score and show auto-play again only in "tingdu" mode.
    if (index + 1 == viewModel.entityList.size()) {
      binding.autoPlayButton.setVisibility(View.GONE);
      binding.endView.setVisibility(View.VISIBLE);
      binding.nextPageView.setVisibility(View.INVISIBLE);
    } else {
      binding.nextPageView.setVisibility(View.VISIBLE);
      binding.resultText.setText("");
      if ("tingdu".equals(intentFlag)) {
        binding.autoPlayButton.setVisibility(View.VISIBLE);
      }
      binding.endView.setVisibility(View.GONE);
    }
    // The image loads asynchronously, so currentBitmap and the canvas change only when
    // onResourceReady runs, which can be after a touch or another load.
    Glide.with(this)
        .asBitmap()
        .load(viewModel.entityList.get(index).getImg())
        .into(new SimpleTarget<Bitmap>() {
          @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
          @Override
          public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The scale is recomputed for every image once the container has been measured, so
            // the image fits it in both directions. Otherwise the values from the previous image,
            // or the initial 2.3 and 2.6, are reused. Example: a 1080x1500 container and a
            // 540x750 image give 2.0 and 2.0.
            if (newWidth > 0 && newHeight > 0) {
              scaleWidth = newWidth / (float) width;
              scaleHeight = newHeight / (float) height;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // Creates a new bitmap from the page image scaled by the matrix; both currentBitmap
            // and the pager's next-page bitmap then point to it.
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            currentBitmap = bitmap1;
            mNextPageBitmap = bitmap1;
            pagerFactory.onDraw(mCurPageCanvas, bitmap1);
            // 初始化pager的截屏图片
            pager.setBitmaps(mCurPageBitmap, mNextPageBitmap);
            pager.postInvalidate();
            // With auto-play on, the page's audio starts only after its image is drawn, and
            // currentEntity follows the page so a recording scores the right text.
            if (binding.autoPlayButton.isSelected()) {
              if (currentIndex < viewModel.entityList.size()) {
                mPlayUtils.setMedia(viewModel.entityList.get(currentIndex).getAudio_url(), true, 1);
                viewModel.currentEntity.set(viewModel.entityList.get(currentIndex));
              } else {
                viewModel.isPlaying = false;
                viewModel.playStateEvent.setValue(false);
              }
            }
          }
        });
  }

  /**
   * Pauses, resets and releases the player and stops the evaluator so neither outlives the fragment.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Both are checked for null because onDestroy can run before initPlayUtil or the evaluator
    // were set up.
    if (mPlayUtils != null && mPlayUtils.getPlayer() != null) {
      mPlayUtils.getPlayer().pause();
      mPlayUtils.reset();
      mPlayUtils.getPlayer().release();
    }
    if (mSpeechEvaluator != null) {
      mSpeechEvaluator.cancel();
      mSpeechEvaluator.destroy();
    }
  }

  /**
   * Page turns are refused while audio plays, auto-play is on or recording runs; returning false
   * then leaves the event unused.
   */
  private boolean touchExecute(MotionEvent e, float x, float y) {
    if (viewModel.isPlaying || binding.autoPlayButton.isSelected() || viewModel.isRecording) {
      return false;
    }
    // On touch down, the current page is kept for a possible undo and redrawn into the current
    // canvas; the direction then decides the target page, which loads into the next canvas.
    if (e.getAction() == MotionEvent.ACTION_DOWN) { // 按下
      pager.calcCornerXY(x, y);
      lastBitmap = currentBitmap;
      lastIndex = currentIndex;
      pagerFactory.onDraw(mCurPageCanvas, currentBitmap);  // 为截屏图片生成当前页面的内容
      if (pager.DragToRight()) {  // 向右翻页
        // The first page can't turn back.
        if (currentIndex == 0) {
          return false;
        }
        pager.abortAnimation();
        currentIndex -= 1;
        loadImage(mNextPageCanvas, currentIndex);
      } else {  // 向左翻页
        // The last page can't turn forward; the end view is shown instead.
        if (currentIndex + 1 >= viewModel.entityList.size()) {
          binding.autoPlayButton.setVisibility(View.GONE);
          binding.endView.setVisibility(View.VISIBLE);
          return false;
        }
        pager.abortAnimation();
        currentIndex += 1;
        loadImage(mNextPageCanvas, currentIndex);
      }
    } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
    } else if (e.getAction() == MotionEvent.ACTION_UP) {
      // When the pager reports that the drag did not go far enough, the page index and bitmap go
      // back to the ones saved on touch down.
      if (!pager.canDragOver()) {
        currentIndex = lastIndex;
        currentBitmap = lastBitmap;
      }
      // Guarded because the index may be out of range here, for example while the list is still
      // empty.
      if (currentIndex < viewModel.entityList.size()) {
        viewModel.currentEntity.set(viewModel.entityList.get(currentIndex));
      }
    }
    // Every event that gets past the checks above, the move ones included, is passed to the pager,
    // which runs the curl itself.
    return pager.doTouchEvent(e);
  }

  @NeedsPermission({Manifest.permission.RECORD_AUDIO,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void recordAudio() {
    setIsRecording(true);
    setXunFei(viewModel.currentEntity.get());
  }

  @OnShowRationale({Manifest.permission.RECORD_AUDIO,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void showRationale(final PermissionRequest request) {
    new AlertDialog.Builder(getActivity())
        .setMessage("请开启录音权限才可以进行语音评测")
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            request.proceed();  //请求权限
          }
        })
        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            request.cancel();
          }
        }).show();
  }

  @OnPermissionDenied({Manifest.permission.RECORD_AUDIO,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void showDeniedForCamera() {
    setIsRecording(false);
    ToastUtils.showShort("请开启录音权限才可以进行语音评测");
  }

  @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void showNeverAskForCamera() {
    setIsRecording(false);
    ToastUtils.showShort("如需语音评测请前往设置开启录音权限");
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the grant result on to the permission flow, which then calls recordAudio or one of
    // the denial handlers.
    RecordAudioPermissions.onRecordAudioPermissionResult(this, requestCode, grantResults);
  }

  /**
   * Shows the score on scoreText, plays the speak_score_anim animation, then after 600 ms moves it
   * in 300 ms onto resultText's vertical position.
   */
  private void setAnimation(View mKouyuScoreTv, final String text) {
    binding.scoreText.setText(text);
    binding.scoreText.setVisibility(View.VISIBLE);
    // Both positions are read before the animation. With scoreText at y 800 and resultText at y
    // 300, the move is -500, so the score moves up 500 pixels.
    binding.scoreText.getLocationOnScreen(scoreLocation);//位移前的位置
    binding.resultText.getLocationOnScreen(textLocation); //位移后的位置
    AnimationSet animationSet = new AnimationSet(true);
    Animation bigAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.speak_score_anim);
    animationSet.addAnimation(bigAnim);

    //位移动画
    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, textLocation[1] - scoreLocation[1]);
    translateAnimation.setStartOffset(600);
    translateAnimation.setDuration(300);
    animationSet.addAnimation(translateAnimation);
    animationSet.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // When the animation ends, reSet writes the score into resultText.
        reSet(text);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    mKouyuScoreTv.startAnimation(animationSet);
  }

  /**
   * 还原初始状态
   */
  private void reSet(String text) {
    // Hides the moving score and leaves it in resultText, shown only in "langdu" mode, and
    // re-enables the controls.
    binding.scoreText.setVisibility(View.INVISIBLE);
    if ("langdu".equals(intentFlag)) {
      binding.resultText.setVisibility(View.VISIBLE);
    }
    binding.resultText.setText(text);
    setIsRecording(false);
  }

  /**
   * data is the view model's currentEntity, so the recording path and score written on it below
   * belong to the page being read.
   */
  private void setXunFei(final TingduEntity data) {
    if (mSpeechEvaluator != null) {
      mSpeechEvaluator.setParameter("language", "en_us");
      String mEvaluatorText = data.getEnglish();
      if (mEvaluatorText.length() >= 300) {
        mSpeechEvaluator.setParameter("category", "read_sentence");
        Log.e(TAG, "read_chapter");
      } else {
        mSpeechEvaluator.setParameter("category", "read_sentence");
        Log.e(TAG, "read_sentence");
      }
      mSpeechEvaluator.setParameter("result_level", "plain");
      // Endpoint timeouts in milliseconds: 15 s of silence before speech begins, 180 s before
      // speech is taken to end.
      mSpeechEvaluator.setParameter("vad_bos", "15000"); //设置音频文件起始端点
      mSpeechEvaluator.setParameter("vad_eos", "180000"); //设置音频文件末尾端点
      mSpeechEvaluator.setParameter("audio_format", "wav");
      // Each recording gets its own file, named by the time, under the app's file path; the entity
      // keeps the path.
      final String filePath = FileUtils.getFilePath(getActivity(), null) + "/yiyiyaya/sound/" + AudioPlayer.getSystemTime() + ".mp3";
      mSpeechEvaluator.setParameter("ise_audio_path", filePath);
      data.setVoicePath(filePath);
      mSpeechEvaluator.startEvaluating(mEvaluatorText, null, new EvaluatorListener() {
        @Override
        public void onResult(EvaluatorResult evaluatorResult, boolean b) {
          // Any result ends the recording state, even one that is not final.
          setIsRecording(false);
          String text;
          FinalResult mFinalResult = null;
          // Only when b is true is the result XML parsed; a parse failure leaves mFinalResult null
          // and asks the user to record again.
          if (b) {
            text = evaluatorResult.getResultString();
            try {
              mFinalResult = XmlPull(evaluatorResult.getResultString());
            } catch (Exception e) {
              e.printStackTrace();
            }
            Log.e(TAG, "onResult:" + mFinalResult);
            if (mFinalResult != null) {
              int ret = mFinalResult.getRet();
              // A score is accepted only for ret 0 or one of the four listed codes; any other ret
              // shows nothing.
              if (ret == 0
                  || ret == 28673
                  || ret == 28676
                  || ret == 28680
                  || ret == 28690) {
                // total_score is scaled by 20 and truncated: 4.5 gives 90 and 3.33 gives 66 (66.6
                // cut down).
                int score = (int) (mFinalResult.getTotal_score() * 20);
                data.setScore("" + score);
                setAnimation(binding.scoreText, data.getScore());
                // The score is shown and then passed to the view model for submission.
                viewModel.submitVoice();
              }
            } else {
              ToastUtils.showShort("没有获取到结果,请重录");
            }
          } else {
            Log.e(TAG, "onResult:false" + evaluatorResult.toString());
          }
        }

        @Override
        public void onError(SpeechError speechError) {
          ToastUtils.showShort(speechError.toString());
          Log.e(TAG, "onError:" + speechError.toString());
          setIsRecording(false);
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
          Log.e(TAG, "onEvent" + bundle);
        }

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
        }
      });
    }
  }

  /**
   * Walks the result XML once and takes the first attribute of each "ret" and "total_score" tag; a
   * later tag of the same name overwrites an earlier one.
   */
  private FinalResult XmlPull(String xmlString) throws Exception {
    FinalResult mFinalResult = new FinalResult();
    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
    factory.setNamespaceAware(true);
    XmlPullParser xmlPullParser = factory.newPullParser();
    xmlPullParser.setInput(new StringReader(xmlString));
    // 开始解析事件
    int eventType = xmlPullParser.getEventType();
    String tagName = null;
    // Fields whose tag never appears keep FinalResult's defaults; a tag without attributes, or
    // with a non-numeric value, throws, and the caller catches it.
    while (eventType != XmlPullParser.END_DOCUMENT) {
      tagName = xmlPullParser.getName();
      switch (eventType) {
        case XmlPullParser.START_DOCUMENT:
          break;
        case XmlPullParser.START_TAG:
          if (TextUtils.equals("ret", tagName)) {
            mFinalResult.setRet(Integer.parseInt(xmlPullParser.getAttributeValue(0)));
          }
          if (TextUtils.equals("total_score", tagName)) {
            mFinalResult.setTotal_score(Float.parseFloat(xmlPullParser.getAttributeValue(0)));
          }
          break;
        case XmlPullParser.END_TAG:
          break;
        case XmlPullParser.END_DOCUMENT:
          return mFinalResult;
      }
      eventType = xmlPullParser.next();
    }
    return mFinalResult;
  }
}
