package androidx.databinding;

/**
 * Generated per app by the data-binding build: the runtime's DataBindingUtil creates it and reaches the app's mapper through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.un.sdgsinaction.app.DataBinderMapperImpl());
  }
}
