/*
 * Turns one UnitDetailEntity into the display state of a single unit row. The constructor reads
 * the entity's status and type name once, then fixes the lock, read and audio visibilities along
 * with the color and drawables that the row layout binds to. The parent DayUnitViewModel supplies
 * the Application used to resolve every color and drawable resource. The drawables and textColor
 * are plain fields rather than observables, so they reflect only the entity passed at
 * construction, and setting a new entity into unitDetail later changes none of them.
 */
package com.calvedex.bambooreading.ui.maincourse.vm;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.UnitDetailEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class DayUnitItemViewModel extends ItemViewModel<DayUnitViewModel> {
    public ObservableField<UnitDetailEntity> unitDetail = new ObservableField<>();
    /**
     * Always overwritten in the constructor: INVISIBLE for status "1", VISIBLE for any other
     * status, including a null one.
     */
    public ObservableInt lockVisibility = new ObservableInt(View.INVISIBLE);
    /**
     * Ends VISIBLE only for type name "读物" and GONE otherwise, so other rows give it no layout
     * space.
     */
    public ObservableInt readVisibility = new ObservableInt(View.GONE);
    /**
     * Starts GONE, but the constructor sets it to INVISIBLE before the type checks. Rows that are
     * not "音频" therefore keep the audio marker's space while hiding it, and only "音频" makes it
     * VISIBLE.
     */
    public ObservableInt audioVisibility = new ObservableInt(View.GONE);
    /**
     * Stays null for type name "读物" and for any type name that no branch matches.
     */
    public Drawable iconDrawable;
    /**
     * Holds the unlocked or locked variant for the row's type. "视频", "音频" and "句子" all use the
     * shared detail_ok image when unlocked, instead of a type-specific one.
     */
    public Drawable statusDrawable;
    public Drawable backgroundDrawable;
    /**
     * A resolved color int, not a resource id. It keeps Java's default 0 when the type name
     * matches no branch.
     */
    public int textColor;

    public DayUnitItemViewModel(DayUnitViewModel parentViewModel, UnitDetailEntity unitDetail) {
        super(parentViewModel);
        this.unitDetail.set(unitDetail);
        // status "1" marks an unlocked item
        if("1".equals(unitDetail.getStatus())) {
            lockVisibility.set(View.INVISIBLE);
        } else {
            lockVisibility.set(View.VISIBLE);
        }
        readVisibility.set(View.GONE);
        audioVisibility.set(View.INVISIBLE);
        // Type names are compared exactly, one branch per name. A null or unlisted name matches
        // none, so textColor stays 0 and the three drawables stay null, while the visibilities set
        // above still apply. Each branch re-tests status for its drawable, using the same "1" rule
        // as the lock.
        if("绘本".equals(unitDetail.getType_name())) {
            textColor = ContextCompat.getColor(parentViewModel.getApplication(), R.color.huiben);
            backgroundDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_hiuben_bg);
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_huiben);
            // For example, status "1" gives detail_huiben_ok, and any other status, null included,
            // gives detail_huiben_lock.
            if("1".equals(unitDetail.getStatus())) {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_huiben_ok);
            } else {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_huiben_lock);
            }

        } else if("读物".equals(unitDetail.getType_name())) {
            // The only branch that shows the read marker, and the only matched branch that sets no
            // iconDrawable.
            readVisibility.set(View.VISIBLE);
            textColor = ContextCompat.getColor(parentViewModel.getApplication(), R.color.duwujieshao);
            backgroundDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_duwu_bg);
            if("1".equals(unitDetail.getStatus())) {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_duwu_ok);
            } else {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_duwu_lock);
            }
        } else if("视频".equals(unitDetail.getType_name())) {
            textColor = ContextCompat.getColor(parentViewModel.getApplication(), R.color.shipin);
            backgroundDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_shipin_bg);
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_shipin);
            if("1".equals(unitDetail.getStatus())) {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_ok);
            } else {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_shipin_lock);
            }
        } else if("音频".equals(unitDetail.getType_name())) {
            // The only branch that turns the audio marker from INVISIBLE to VISIBLE.
            audioVisibility.set(View.VISIBLE);
            textColor = ContextCompat.getColor(parentViewModel.getApplication(), R.color.yinpin);
            backgroundDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_yinpin_bg);
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_yinpin);
            if("1".equals(unitDetail.getStatus())) {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_ok);
            } else {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_yinpin_lock);
            }
        } else if("字母".equals(unitDetail.getType_name())) {
            textColor = ContextCompat.getColor(parentViewModel.getApplication(), R.color.zimu);
            backgroundDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_zimu_bg);
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_zimu);
            if("1".equals(unitDetail.getStatus())) {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_zimu_ok);
            } else {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_zimu_lock);
            }
        } else if("单词".equals(unitDetail.getType_name())) {
            textColor = ContextCompat.getColor(parentViewModel.getApplication(), R.color.danci);
            backgroundDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_danci_bg);
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_danci);
            if("1".equals(unitDetail.getStatus())) {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_danci_ok);
            } else {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_danci_lock);
            }
        } else if("句子".equals(unitDetail.getType_name())) {
            textColor = ContextCompat.getColor(parentViewModel.getApplication(), R.color.juzi);
            backgroundDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_juzi_bg);
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_juzi);
            if("1".equals(unitDetail.getStatus())) {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_ok);
            } else {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_juzi_lock);
            }
        } else if("口语".equals(unitDetail.getType_name())) {
            textColor = ContextCompat.getColor(parentViewModel.getApplication(), R.color.kouyu);
            backgroundDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_kouyu_bg);
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_kouyu);
            if("1".equals(unitDetail.getStatus())) {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_kouyu_ok);
            } else {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_kouyu_lock);
            }
        } else if("测试".equals(unitDetail.getType_name())) {
            textColor = ContextCompat.getColor(parentViewModel.getApplication(), R.color.ceshi);
            backgroundDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_ceshi_bg);
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_ceshi);
            if("1".equals(unitDetail.getStatus())) {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_ceshi_ok);
            } else {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_ceshi_lock);
            }
        } else if("游戏".equals(unitDetail.getType_name())) {
            textColor = ContextCompat.getColor(parentViewModel.getApplication(), R.color.youxi);
            backgroundDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_youxi_bg);
            iconDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_youxi);
            if("1".equals(unitDetail.getStatus())) {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_youxi_ok);
            } else {
                statusDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.detail_youxi_lock);
            }
        }
    }
}
