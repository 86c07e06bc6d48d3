/*
 * A RecyclerView adapter for ReadItemViewModel rows. As each row's binding is created, it gives
 * that row its own new nested BindingRecyclerViewAdapter before the base class builds the holder.
 * The binding must be an ItemReadBinding, otherwise the cast throws ClassCastException. Binding
 * rows is left entirely to the base class.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.calvedex.bambooreading.ui.main.vm.ReadItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MainItemAdapter extends BindingRecyclerViewAdapter<ReadItemViewModel> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewDataBinding binding) {
        ((ItemReadBinding)binding).setAdapter(new BindingRecyclerViewAdapter<>());
        return super.onCreateViewHolder(binding);
    }
}
