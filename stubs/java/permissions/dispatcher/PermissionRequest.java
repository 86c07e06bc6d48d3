// Stand-in for the PermissionsDispatcher library (permissions.dispatcher): a request the rationale UI goes on with or drops.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
