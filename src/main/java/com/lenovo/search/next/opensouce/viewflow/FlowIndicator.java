/*
 * A ViewFlow switch listener that is also handed the flow itself, so it can read the pages when
 * attached.
 */
package com.lenovo.search.next.opensouce.viewflow;

/**
 * An indicator of the page a ViewFlow shows; it is told of every switch.
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
    void setViewFlow(ViewFlow view);
}
