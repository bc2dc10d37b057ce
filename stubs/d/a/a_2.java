// Stands in for the conference SDK's action callback (obfuscated d.a.a_2): one answer per request,
// onSuccess with the result or a(error).
package d.a;

public interface a_2<T> {
    void onSuccess(T result);

    void a(w error);
}
