// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), not served by
// any registry here: inflates and binds layouts through the app's generated mapper
// (com.zalmerio.wejammin.DataBinderMapperImpl) merged with the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static final String APP_MAPPER = "com.zalmerio.wejammin.DataBinderMapperImpl";
    private static MergedMapper sMapper;
    /**
     * Never set in this stub, so always null; the library offers setDefaultComponent to change it.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            sMapper = new MergedMapper();
            try {
                // Found by reflection on first use, throwing IllegalStateException if absent; the
                // library builds its generated androidx.databinding.DataBinderMapperImpl when the
                // class loads.
                sMapper.add((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binder mapper " + APP_MAPPER, e);
            }
        }
        return sMapper;
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) mapper().getDataBinder(component, root, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        // When several children are added, as by a merge layout, this binds the returned parent;
        // the library binds the added views as an array.
        if (useChildren && parent.getChildCount() - startChildren == 1) {
            return bind(component, parent.getChildAt(parent.getChildCount() - 1), layoutId);
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Asks each mapper in turn; a mapper's dependencies are added after it, once per class. */
    private static class MergedMapper extends DataBinderMapper {
        private final List<DataBinderMapper> mMappers = new ArrayList<>();

        void add(DataBinderMapper mapper) {
            for (DataBinderMapper existing : mMappers) {
                if (existing.getClass() == mapper.getClass()) {
                    return;
                }
            }
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                add(dependency);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (DataBinderMapper mapper : mMappers) {
                int layoutId = mapper.getLayoutId(tag);
                if (layoutId != 0) {
                    return layoutId;
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            for (DataBinderMapper mapper : mMappers) {
                String name = mapper.convertBrIdToString(id);
                if (name != null) {
                    return name;
                }
            }
            return null;
        }
    }
}
