package flc.ast.api;

/**
 * @类名: ApiRet
 * The answer of every tag API call: code 0 means success, and data holds the result.
 */
public class ApiRet<T> {
    public int code;
    public T data;
}
