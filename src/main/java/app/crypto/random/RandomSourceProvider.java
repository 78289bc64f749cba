package app.crypto.random;

import app.crypto.params.PhotoGridView;

/**
 * The interface Random source provider.
 */
public interface RandomSourceProvider {

    /**
     * Get photo grid view.
     *
     * @return the photo grid view
     */
    PhotoGridView get();
}
