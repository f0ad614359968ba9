package android.databinding;

/**
 * The app's root mapper, which DataBindingUtil uses: the app module's mapper and, through its
 * collectDependencies, those of module_main, the base library and the adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixsatec.speedroot.DataBinderMapperImpl());
  }
}
