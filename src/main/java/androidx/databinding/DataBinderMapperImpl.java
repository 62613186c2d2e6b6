package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app module's, which adds its dependencies' own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lg.barrage.DataBinderMapperImpl());
  }
}
