/*
 * Helpers for the response pipeline: applySchedulers returns a fresh ResultTransformer,
 * justObservable wraps one value, and getProperty reads a named property through its getter.
 */
package app.net.api;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RxHelper<T> {

 public static <T> ObservableTransformer<T, T> applySchedulers() {
  return new ResultTransformer<>();
 }

 private static String toGetterName(String attributeName) {
  char firstLetter = attributeName.toUpperCase().charAt(0);
  // Upper-cases only the first letter, so "result" becomes "getResult".
  return "get" + firstLetter + attributeName.substring(1);
 }

 static <T> Observable<T> justObservable(T value) {
  return Observable.create(new ValueOnSubscribe(value));
 }

 private static <T> Object invokeGetter(T t, String methodName) {
  Object value = null;
  try {
   Class<?> aClass = t.getClass();
   // getDeclaredMethod sees only methods declared on the runtime class itself, so an inherited
   // getter is not found and null is returned.
   Method m = aClass.getDeclaredMethod(methodName);
   value = m.invoke(t);
  } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
   // 没有可用的 getter 时返回 null
  }
  return value;
 }

 static Object getProperty(Object data, String propertyName) {
  String getterName = toGetterName(propertyName);
  return invokeGetter(data, getterName);
 }
}
