package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name. It holds the app's mapper, which
 * brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quavilor.refreshingrewards.DataBinderMapperImpl());
  }
}
