package androidx.databinding;

/**
 * Looked up by the data binding runtime; hands layouts on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bratetec.meditation.DataBinderMapperImpl());
  }
}
