/*
 * Builds an Android view tree from a model JSON object. The viewType of each node picks a wrapper,
 * and child nodes are created recursively and attached to their parent. The CardListener receives
 * every wrapper through addView, leaves before their parents. Any failure aborts the tree and
 * makes the public entry point return null. Wrappers already passed to the listener stay
 * registered.
 */
package com.lenovo.search.next.newimplement.mainpage.card.model;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lenovo.search.next.newimplement.mainpage.card.CardListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelViewFactory {

    ModelViewFactory() { }

    /**
     * The holder idiom creates the single instance lazily, the first time getInstance runs, and
     * class initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        static final ModelViewFactory INSTANCE = new ModelViewFactory();
    }

    public static ModelViewFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns null, after logging, when the root has no or an unknown viewType or any node fails
     * to parse. Callers must handle a null view.
     */
    public View createViewByModelJson(Context context, CardListener listener, JSONObject model) {
        View resultView = null;
        try {
            ViewWrapper vw = createViewByModelJsonThrowException(context, listener, model);
            if (vw == null) {
                throw new JSONException("get null view by model json");
            }
            resultView = vw.getView();
        } catch (JSONException e) {
            Log.e("lenovo_search", "header model build fail: ", e);
        }
        return resultView;
    }

    private ViewWrapper createViewByModelJsonThrowException(Context context, CardListener listener, JSONObject model) throws JSONException {
        ViewWrapper result = null;
        if (model.has(ModelJsonKey.VIEW_TYPE)) {
            String type = model.getString(ModelJsonKey.VIEW_TYPE);
            // A null container means an unknown type name, and the method then returns null
            // without reading the children.
            ViewWrapper container = createViewByTypeNameAndJson(context, type, model);
            if (container != null) {
                addChildren(context, listener, model, container);
                // This runs after addChildren, so the listener sees children before their parent.
                listener.addView(container);
                result = container;
            }
        }

        return result;
    }

    private void addChildren(Context context, CardListener listener, JSONObject model, ViewWrapper container)
            throws JSONException {
        if (model.has(ModelJsonKey.CHILDREN)) {
            JSONArray array = model.getJSONArray(ModelJsonKey.CHILDREN);
            for(int i=0; i<array.length(); i++) {
                // Entries that are not JSON objects give null here and are skipped without an
                // error.
                JSONObject child = array.optJSONObject(i);
                if (child != null) {
                    // A JSONException in any child, or a child of missing or unknown viewType,
                    // aborts the whole tree.
                    ViewWrapper childWrapper = createViewByModelJsonThrowException(context, listener, child);
                    if (childWrapper == null) {
                        throw new JSONException("get null view by model json");
                    }
                    container.addView(childWrapper);
                }
            }
        }
    }

    /**
     * The type comparison is exact and case-sensitive, so "TextView" matches nothing and gives
     * null.
     */
    private ViewWrapper createViewByTypeNameAndJson(Context context, String type,JSONObject modelJson) {
        ViewWrapper vw = null;
        if (TextViewWrapper.TYPE.equals(type)) {
            vw = new TextViewWrapper(context, modelJson);
        } else if (ImageViewWrapper.TYPE.equals(type)) {
            vw = new ImageViewWrapper(context, modelJson);
        } else if (LinearLayoutWrapper.TYPE.equals(type)) {
            vw = new LinearLayoutWrapper(context, modelJson);
        } else if (RelativeLayoutWrapper.TYPE.equals(type)) {
            vw = new RelativeLayoutWrapper(context, modelJson);
        }
        return vw;
    }

}
