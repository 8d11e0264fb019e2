/*
 * Holds the services screen's views as final fields, set once by the constructor. They are two
 * included bindings (the curved background and the toolbar), the search field, three LinearLayout
 * groups each paired with a RecyclerView, and an included card binding for the empty state. It
 * declares no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_nabil_main_search_container (implemented by ServicesFragmentBindingImpl): the
 * search field, the popular and category cards, the filtered results and the empty view, under
 * the curved toolbar.
 */
public abstract class BaseServicesFragmentBinding extends ViewDataBinding {

    /**
     * Typed only as ViewDataBinding, so its views are reached through getRoot() or a cast to the
     * concrete binding class.
     */
    @NonNull
    public final ViewDataBinding crAvtCntCurvedToolbarBg;

    @NonNull
    public final ToolbarMainBinding2 toolbar;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final LinearLayout popularServicesCardContainer;

    @NonNull
    public final RecyclerView popularRecyclerview;

    @NonNull
    public final LinearLayout servicesCardContainer;

    @NonNull
    public final RecyclerView recyclerviewParent;

    @NonNull
    public final LinearLayout filterSearchContainer;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * emptyView is a binding, not a view, so showing or hiding it goes through its root.
     */
    @NonNull
    public final CardItemBinding emptyView;

    /**
     * The three container and list pairs come in this order: popular, then services, then filtered
     * results. Each pair has the same types, so a swapped pair compiles silently and binds the
     * wrong list.
     */
    protected BaseServicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewDataBinding crAvtCntCurvedToolbarBg, ToolbarMainBinding2 toolbar, SearchView searchView,
            LinearLayout popularServicesCardContainer, RecyclerView popularRecyclerview,
            LinearLayout servicesCardContainer, RecyclerView recyclerviewParent,
            LinearLayout filterSearchContainer, RecyclerView recyclerview, CardItemBinding emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crAvtCntCurvedToolbarBg = crAvtCntCurvedToolbarBg;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.popularServicesCardContainer = popularServicesCardContainer;
        this.popularRecyclerview = popularRecyclerview;
        this.servicesCardContainer = servicesCardContainer;
        this.recyclerviewParent = recyclerviewParent;
        this.filterSearchContainer = filterSearchContainer;
        this.recyclerview = recyclerview;
        this.emptyView = emptyView;
    }
}
