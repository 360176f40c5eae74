/*
 * Test base for greenDAO DAOs with String primary keys; it gives the inherited single-key tests
 * random keys drawn from the base class's random field.
 */
package app.random;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.test.AbstractDaoTestSinglePk;

public abstract class RandomStringGenerator<D extends AbstractDao<T, String>, T> extends AbstractDaoTestSinglePk<D, T, String> {

    public RandomStringGenerator(Class<D> dClass) {
        super(dClass);
    }

    // Builds a random lowercase string of 1 to 30 characters
    @Override
    public String createRandomPk() {
        // nextInt(30) gives 0 to 29, so the key length runs from 1 to 30 and a key is never empty.
        int length = this.random.nextInt(30) + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // nextInt(25) gives offsets 0 to 24, so letters run from a to y; nothing checks the
            // keys for uniqueness, so two calls can return the same key.
            sb.append((char) (this.random.nextInt(25) + 'a'));
        }
        return sb.toString();
    }
}
