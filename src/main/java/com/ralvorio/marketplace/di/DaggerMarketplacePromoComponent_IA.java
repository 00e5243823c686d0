/*
 * Holds two static helpers that share one keyed switch and keep no state. One tests whether a
 * value has reached zero while the state differs. The other turns a short-link mutation result
 * into a Try that holds either a ShortLinkModel or a RalvorioException.
 */
package com.ralvorio.marketplace.di;

import com.ralvorio.core.Try;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.deeplink.data.models.ModelMappersKt;
import com.ralvorio.deeplink.data.models.ShortLinkModel;
import com.ralvorio.graphql.models.CreateShortLinkMutation;
import com.ralvorio.network.typeadapter.JsonRequiredFieldMissingException;

import constants.DispatchKeys;

public final class DaggerMarketplacePromoComponent_IA {
  public static final boolean isMovingToZero(int lastValue, boolean stateEquals) {
    return (boolean) routePromoCall(552956, lastValue, stateEquals);
  }

  public static final Try mapToModel(CreateShortLinkMutation.Links links) {
    return (Try) routePromoCall(1129442, links);
  }

  // Selects the branch by key modulo a runtime-derived value
  public static Object routePromoCall(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.key())) {
      // isMovingToZero
      case 1:
        int lastValue = (int) args[0];
        boolean stateEquals = (boolean) args[1];
        // True only when lastValue is exactly 0 and stateEquals is false: (0, false) gives true,
        // while (0, true) or (3, false) give false.
        return (lastValue == 0) && !stateEquals;
      // mapToModel
      case 2:
        CreateShortLinkMutation.Links links = (CreateShortLinkMutation.Links) args[0];
        try {
          // A null links object or a null createShortLink both fall through to the throw below, so
          // a missing payload ends as a Failure and not as a NullPointerException.
          if (links != null) {
            CreateShortLinkMutation.CreateShortLink createShortLink = links.getCreateShortLink();
            if (createShortLink != null) {
              // The model takes shortUrl, originalUrl, the mapped link type and title in that
              // order, straight from the mutation's getters.
              ShortLinkModel shortLinkModel = new ShortLinkModel(
                  createShortLink.getShortUrl(),
                  createShortLink.getOriginalUrl(),
                  ModelMappersKt.toLinkTypeModel(createShortLink.getLinkType()),
                  createShortLink.getTitle()
              );
              return new Try.Success<>(shortLinkModel);
            }
          }
          throw new JsonRequiredFieldMissingException("CreateShortLinkMutation.Links", "resolveShortLink");
        } catch (Throwable e) {
          // An RalvorioException is kept as is. Anything else is wrapped in one as its cause.
          return e instanceof RalvorioException ? new Try.Failure((RalvorioException) e)
              : new Try.Failure(new RalvorioException(null, e));
        }
      default:
        return null;
    }
  }
}
