package unnamed;

/**
 * A functional interface that combines two values of different types and returns a third value.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 * @param <R> the result value type
 */
public interface Combiner<T1, T2, R> {

    /**
     * Combines a first, second value into a new value 
     * @param t1 the first value 
     * @param t2 the second value
     * @return the result value
     * @throws Exception any exception signals that something went wrong 
     */
    @io.reactivex.annotations.NonNull
    R apply(@io.reactivex.annotations.NonNull T1 t1, @io.reactivex.annotations.NonNull T2 t2) throws Exception;
}
