// Stand-in for Firebase's Provider (com.google.firebase.inject.Provider).
package inject;

public interface Provider {
    Object get();
}
