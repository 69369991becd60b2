package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper and, through its dependencies, every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torribex.vchat.DataBinderMapperImpl());
    }
}
