package androidx.databinding;

/**
 * The mapper DataBindingUtil uses, written by hand in the form data binding generates it: the
 * app's mapper, which brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new org.garvobex.intercross.DataBinderMapperImpl());
    }
}
