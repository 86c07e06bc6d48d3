/*
 * Recycler adapter for read-library items that, as each view holder is created, gives its
 * ReadLibraryBinding a fresh nested BindingRecyclerViewAdapter before the base class builds the
 * holder.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.calvedex.bambooreading.ui.readlibrary.vm.ReadItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ReadLibraryAdapter extends BindingRecyclerViewAdapter<ReadItemViewModel> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Binding is left entirely to the base class.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewDataBinding binding) {
        // Assumes every item binding is a ReadLibraryBinding; any other type throws
        // ClassCastException.
        ReadLibraryBinding readLibraryBinding = (ReadLibraryBinding) binding;
        BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<>();
        readLibraryBinding.setAdapter(adapter);
        return super.onCreateViewHolder(binding);
    }
}
