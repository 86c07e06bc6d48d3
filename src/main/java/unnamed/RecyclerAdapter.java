package unnamed;

import com.calvedex.bambooreading.ui.readlibrary.vm.SearchReadItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the search result groups; each row's book list gets its own adapter from the binding.
 */
public class RecyclerAdapter extends BindingRecyclerViewAdapter<SearchReadItemViewModel> {
}
