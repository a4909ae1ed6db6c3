package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; it delegates to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper, no app layout id maps to a binding class.
    addMapper(new com.braroria.yoyumm.merchant.DataBinderMapperImpl());
  }
}
