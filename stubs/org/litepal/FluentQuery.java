// Stand-in for LitePal's query object (org.litepal.FluentQuery), written for this app.
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * Only find is offered here, unlike LitePal's FluentQuery, which also has select, order, limit
     * and offset.
     */
    public <T> List<T> find(Class<T> cls) {
        return LitePal.query(cls, LitePal.clause(conditions), LitePal.args(conditions), null);
    }
}
