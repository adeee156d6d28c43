/*
 * Merged mapper whose constructor registers the app's own mapper, so layout and binding lookups
 * made through this class reach the app's bindings.
 */
package androidx.databinding;

/**
 * What the Android Gradle plugin generates for the app: DataBindingUtil creates this mapper, which
 * finds the app's bindings through com.alrivel.zhst.DataBinderMapperImpl (and, through its
 * collectDependencies, the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alrivel.zhst.DataBinderMapperImpl());
    }
}
