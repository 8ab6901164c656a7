/*
 * Declares the two outputs a built component offers: an ArticleHandler and an ExportsBundle.
 */
package component;

import app.article.ArticleHandler;

import services.ExportsBundle;

public interface ComponentExports {
    ArticleHandler getHandler();

    ExportsBundle getExports();
}
