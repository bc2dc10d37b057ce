/*
 * Wraps a service answer: BaseResult's status plus three slots for the payload. Which of obj, list
 * or data gets filled depends on the service.
 */
package com.app.net.res;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The answer envelope of a service: the status fields of BaseResult with one object or a list
 * of T.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultObject<T> extends BaseResult {
    public T obj;
    public List<T> list;
    public T data;

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    /**
     * data has a getter but no setter; Jackson fills it through the public field.
     */
    public T getData() {
        return data;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
