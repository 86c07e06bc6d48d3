/*
 * RecyclerView data-binding adapter for day-unit items that adds a card animation and a dimmed
 * look to the library's binding. Each new holder is registered with the shared GarryCardAnimator.
 * On every bind the item is dimmed unless its status is "1", and then the animator gets the item's
 * position and the total count.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.maincourse.vm.DayUnitItemViewModel;
import com.calvedex.bambooreading.view.widget.garrycard.GarryCardAnimator;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MainCourseAdapter extends BindingRecyclerViewAdapter<DayUnitItemViewModel> {

    private GarryCardAnimator garryCard = new GarryCardAnimator();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewDataBinding binding) {
        // The cast assumes the item layout is item_day_unit_layout.
        ItemDayUnitBinding viewBinding = (ItemDayUnitBinding)binding;
        // The animator gets the card view and item root before the library wraps the binding in
        // its holder.
        garryCard.onCreateViewHolder(viewBinding.cardView, viewBinding.getRoot());
        return super.onCreateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        try {
            // Status "1" gives full opacity and any other value 0.5, e.g. "0" renders the row at
            // half alpha; if unitDetail holds null the exception is caught and reported, and the
            // row keeps whatever alpha it had.
            if (!"1".equals(getAdapterItem(position).unitDetail.get().getStatus())) {
                holder.itemView.findViewById(R.id.parent).setAlpha(0.5f);
            } else {
                holder.itemView.findViewById(R.id.parent).setAlpha(1f);
            }
        }catch (Exception e){
            e.printStackTrace();
            MobclickAgent.reportError(AppContextHolder.getContext(),e);
        }
        garryCard.onBindViewHolder(holder.itemView, position, getItemCount());
    }

}
