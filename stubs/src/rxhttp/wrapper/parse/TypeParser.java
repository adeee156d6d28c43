package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for RxHttp's TypeParser: a Parser that knows the types it yields, either given or read
 * from the type argument of an anonymous subclass.
 */
public abstract class TypeParser<T> implements Parser<T> {

    protected Type[] types;

    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        // A subclass with no type argument gets an empty array here, while RxHttp throws for a
        // missing type parameter.
        types = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments() : new Type[0];
    }

    public TypeParser(Type... types) {
        this.types = types;
    }
}
