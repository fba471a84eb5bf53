package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it looks layouts up in the app's mapper and in the mappers
 * that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added, so lookups reach only its layouts.
    addMapper(new com.dorrelix.adomararadio.DataBinderMapperImpl());
  }
}
