// Stand-in for the data-binding runtime (android.databinding 3.x API), which is not served at a
// version the generated binding classes of this app fit. Written from its callers.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * One module's table from layout ids and root tags to binding classes. Each module's generated
 * DataBinderMapperImpl extends this; MergedDataBinderMapper asks them in turn.
 */
public abstract class DataBinderMapper {

    /**
     * @return the binding for a root view of layoutId, or null when the layout is not this
     * mapper's
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Same for a layout whose root is a merge, inflated into several views.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /**
     * @return the R.layout id for a root tag such as "layout/fragment_net_0", or 0 when unknown
     */
    public abstract int getLayoutId(String tag);

    /**
     * @return the name of a BR id, or null when unknown
     */
    public abstract String convertBrIdToString(int id);

    /**
     * @return the mappers of the modules this one depends on; none by default
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
