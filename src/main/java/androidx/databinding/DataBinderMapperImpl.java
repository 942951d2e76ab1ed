package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil builds by this name: the data-binding compiler
 * writes it into the app; it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cysania.alrarel2.DataBinderMapperImpl());
  }
}
